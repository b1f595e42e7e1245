/*
 * Gson calls write and read in pairs: write turns the drawable into pixels, then PNG bytes, then
 * one Base64 string, and read reverses those steps; a JSON null maps to null in both directions.
 */
package com.cyrivia.ioslaucher.screen.center.convert

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.core.graphics.drawable.toBitmap
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.ByteArrayOutputStream

/**
 * Stores a Drawable in JSON as a Base64 PNG of its pixels and reads it back as a BitmapDrawable
 * with the context's resources. A drawable with no intrinsic size is drawn at 1x1.
 */
class DrawableTypeAdapter(private val context: Context) : TypeAdapter<Drawable>() {

    override fun write(out: JsonWriter, value: Drawable?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // A drawable such as a plain colour reports an intrinsic size of -1, hence the floor of 1;
        // a 48x48 icon stays 48x48.
        val bitmap = value.toBitmap(
            value.intrinsicWidth.coerceAtLeast(1),
            value.intrinsicHeight.coerceAtLeast(1)
        )
        val bytes = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        // NO_WRAP keeps the string on one line, and read decodes it with the same flag.
        out.value(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
    }

    override fun read(reader: JsonReader): Drawable? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
        // Bytes that do not form an image decode to null, and read then returns null instead of
        // throwing.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        return BitmapDrawable(context.resources, bitmap)
    }
}
