/*
 * Converts between bitmaps, URIs and file-system paths. getImageUri writes a bitmap to a new
 * temporary PNG and returns a file URI for it. getPath rewrites storage-provider document URIs
 * into a path or a MediaStore query, then reads the DATA column or the file path.
 * getFileContentUriFromFilePath goes the other way, finding or inserting an image row for a path;
 * the three authority checks serve only getPath, and no state is kept between calls.
 */
package com.cyrivia.ioslaucher

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object PathUtil {
    fun getImageUri(inImage: Bitmap): Uri {
        // Creates a new empty file in the default temporary directory, named from the "temp"
        // prefix, a generated middle part and the ".png" suffix.
        val tempFile = File.createTempFile("temp", ".png")

        val bytes = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val bitmapData = bytes.toByteArray()

        val fileOutPut = FileOutputStream(tempFile)
        fileOutPut.write(bitmapData)
        fileOutPut.flush()
        fileOutPut.close()

        return Uri.fromFile(tempFile)
    }

    fun getPath(context: Context, uri: Uri): String? {
        // Only the downloads and media branches replace _uri, and only the media branch sets a
        // selection; other URIs are queried or read as given.
        var _uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(
                context.applicationContext,
                uri
            )
        ) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // For a docId such as "primary:DCIM/a.jpg" the split gives "primary" and
                // "DCIM/a.jpg", and the path is built from the second part alone, returning before
                // any query.
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // The document id is parsed as a Long and appended to the public downloads URI,
                // which the content-scheme query below then reads.
                _uri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val contentUri: Uri
                // For a docId of "image:42", split[0] picks the images collection and split[1],
                // "42", becomes the _id argument of the query below.
                contentUri = when (split[0]) {
                    "image" -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }

                    "video" -> {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }

                    "audio" -> {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }

                    else -> {
                        uri
                    }
                }

                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
                _uri = contentUri
            }
        }
        if ("content".equals(_uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA
            )
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver
                    .query(_uri, projection, selection, selectionArgs, null)
                // A null cursor makes the !! throw, and a missing DATA column makes this call
                // throw; the empty catch swallows both, so the method returns null.
                val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index)
                }
            } catch (e: Exception) {
            } finally {
                cursor?.close()
            }
        } else if ("file".equals(_uri.scheme, ignoreCase = true)) {
            return _uri.path
        }
        // Reached for schemes other than content and file, for an empty result, and after any
        // caught exception.
        return null
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    fun getFileContentUriFromFilePath(contentResolver: ContentResolver, filePath: String): String {
        val targetUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = contentResolver.query(targetUri,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=?", arrayOf(filePath),
            null)
        var returnUri = ""
        // An existing row with this path gives its id, which is built into a content URI of the
        // images collection.
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            cursor.close()
            returnUri = ContentUris.withAppendedId(targetUri, id).toString()
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, filePath)
            // Without a matching row, a new row carrying only the path is inserted; if insert
            // returns null, toString on it yields the text "null".
            returnUri = contentResolver.insert(targetUri, values).toString()
        }
        return returnUri
    }
}
