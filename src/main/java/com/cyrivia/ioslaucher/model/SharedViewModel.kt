package com.cyrivia.ioslaucher.model

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.Contract

class SharedViewModel(context: Context) : ViewModel() {

    private val dataStore: DataStore<Preferences> = DataStoreManager.getInstance(context)
    private val selectedLayout = MutableLiveData<List<Triple<Int, String, String>>>()
    val colorTodayText = MutableLiveData<Pair<String, Int>>()
    val colorOtherText = MutableLiveData<Pair<String, Int>>()
    private val typeface = MutableLiveData<Pair<String, Int>>()
    private val typeface2 = MutableLiveData<Pair<String, Int>>()
    private val mImageUri = MutableLiveData<Pair<String?, Int?>>()
    private val mImgPhotos = MutableLiveData<Pair<String?, Int?>>()
    private val colorPairs = MutableLiveData<MutableList<ColorGradient>>(mutableListOf())
    private val colorClick = MutableLiveData<MutableList<ColorGradient>>(mutableListOf())
    private val _selectedContacts = MutableLiveData<List<Contract>>()
    private val _selectedClockCity = MutableLiveData<List<TimeClock>>()
    val selectedClockCity: MutableLiveData<List<TimeClock>>
        get() = _selectedClockCity
    /**
     * The value is set before saving because the save reads the current LiveData values.
     */
    fun saveClockCity(clockCities: List<TimeClock>) {
        _selectedClockCity.value = clockCities
        saveAllDataToDataStore()
    }
    // Key definitions
    private val savedLayoutsKey = stringPreferencesKey("saved_layouts")
    private val colorTodayTextKey = stringPreferencesKey("color_today_text")
    private val colorOtherTextKey = stringPreferencesKey("color_other_text")
    private val typefaceKey = stringPreferencesKey("typeface")
    private val typeface2Key = stringPreferencesKey("typeface2")
    private val imageUri = stringPreferencesKey("imageUri")
    private val imagePhoto = stringPreferencesKey("imagephoto")
    private val colorPairsKey = stringPreferencesKey("color_pairs")
    private val colorClickKey = stringPreferencesKey("color_click")
    private val selectedClockCityKey = stringPreferencesKey("selected_clock_city")

    private var layoutIdCounter = 0
    /** Saves queued and not yet written (main thread only). */
    private var pendingSaves = 0

    init {
        // Khởi tạo giá trị mặc định cho typeface và typeface2
        typeface.value = Pair("", 0)
        typeface2.value = Pair("", 0)

        // Khởi tạo các giá trị mặc định của LiveData và tải dữ liệu từ DataStore
        loadFromDataStore()
    }

    fun setSelectedLayout(layoutName: String, widgetType: String) {
        // Before the first load has landed, the stored state is read now, so the save keeps it.
        if (selectedLayout.value == null) runBlocking { applyStored(dataStore.data.first()) }
        val currentLayouts = selectedLayout.value?.toMutableList() ?: mutableListOf()
        // Ids start at 1 for a fresh list. A counter of 0 means no layout has been stored yet.
        if (currentLayouts.isEmpty() && layoutIdCounter == 0) {
            layoutIdCounter = 1  // Nếu danh sách trống, id đầu tiên là 1
        }
        // The post-increment stores the current counter and advances it, so ids rise within a
        // session.
        currentLayouts.add(Triple(layoutIdCounter++, layoutName, widgetType))
        selectedLayout.value = currentLayouts
        saveAllDataToDataStore()
    }

    fun deleteSelectedLayout(layoutId: Int) {
        // With no list loaded yet, there is nothing to delete and nothing is saved.
        val currentLayouts = selectedLayout.value ?: return
        val updatedLayouts = currentLayouts.filterNot { it.first == layoutId }
        selectedLayout.value = updatedLayouts
        saveAllDataToDataStore()
    }

    fun setColorTodayText(color: String, panelId: Int) {
        colorTodayText.value = Pair(color, panelId)
        saveAllDataToDataStore()
    }

    fun setColorOtherText(color: String, panelId: Int) {
        colorOtherText.value = Pair(color, panelId)
        saveAllDataToDataStore()
    }

    fun setFontText(font: String, panelId: Int) {
        typeface.value = Pair(font, panelId)
        saveAllDataToDataStore()
    }

    fun setFontText2(font: String, panelId: Int) {
        typeface2.value = Pair(font, panelId)
        saveAllDataToDataStore()
    }

    fun setImageUri(imageUriString: String?, bufferId: Int?) {
        mImageUri.value = Pair(imageUriString, bufferId)
        saveAllDataToDataStore()
    }

    fun getImageUri(): MutableLiveData<Pair<String?, Int?>> {
        return mImageUri
    }

    fun setImagePhotos(imageUriString: String?, bufferId: Int) {
        mImgPhotos.value = Pair(imageUriString, bufferId)
        saveAllDataToDataStore()
    }

    fun addColor(startColor: String, endColor: String, layoutId: Int) {
        // This appends to the list instance the LiveData already holds. Reassigning it is what
        // notifies observers.
        val currentColors = colorPairs.value ?: mutableListOf()
        currentColors.add(ColorGradient(startColor, endColor, layoutId))  // Truyền id vào đây
        colorPairs.value = currentColors
        saveAllDataToDataStore()
    }

    fun addColorClick(startColor: String, endColor: String, layoutId: Int) {
        // Same in-place append as addColor. Reassigning the value is what triggers observers.
        val currentColors = colorClick.value ?: mutableListOf()
        currentColors.add(ColorGradient(startColor, endColor, layoutId))  // Truyền id vào đây
        colorClick.value = currentColors
        saveAllDataToDataStore()
    }

    // Xóa tất cả trong DataStore và đặt lại dữ liệu trong ViewModel
    fun deleteAllSavedLayouts() {
        // Xóa tất cả dữ liệu trong DataStore
        viewModelScope.launch {
            // The clear runs asynchronously, while the resets below apply at once. When the clear
            // lands, the running collector posts the defaults for every key, including those not
            // reset here.
            dataStore.edit { preferences ->
                preferences.clear()
            }
        }

        // Reset dữ liệu trong ViewModel về trạng thái ban đầu
        selectedLayout.value = emptyList()
        colorTodayText.value = Pair("", 0)
        colorOtherText.value = Pair("", 0)
        typeface.value = Pair("", 0)
        mImageUri.value = Pair(null, null)
        mImgPhotos.value = Pair(null, null)
        colorPairs.value = mutableListOf()
        colorClick.value = mutableListOf()
        _selectedContacts.value = emptyList()
    }

    private fun loadFromDataStore() {
        viewModelScope.launch {
            // DataStore re-emits after every edit, so each save elsewhere in this class resets
            // every LiveData from disk and recomputes the layout counter. collect() keeps running
            // until viewModelScope is cancelled. It runs on the main thread, as the setters do: an
            // emission that lands while a save is still being written is older than the values
            // set, so it is skipped (the last save re-reads the store once written).
            dataStore.data.map { preferences -> if (pendingSaves == 0) applyStored(preferences) }.collect()
        }
    }

    /** Sets every field from [preferences], at once (main thread). */
    private fun applyStored(preferences: Preferences) {
        val gson = Gson()

        // Tải selectedLayout từ DataStore
        selectedLayout.value = loadLayouts(preferences)

        // Tải các giá trị LiveData khác từ DataStore
        colorTodayText.value = gson.fromJson(preferences[colorTodayTextKey], object : TypeToken<Pair<String, Int>>() {}.type) ?: Pair("", 0)
        colorOtherText.value = gson.fromJson(preferences[colorOtherTextKey], object : TypeToken<Pair<String, Int>>() {}.type) ?: Pair("", 0)
        typeface.value = gson.fromJson(preferences[typefaceKey], object : TypeToken<Pair<String, Int>>() {}.type) ?: Pair("", 0)
        typeface2.value = gson.fromJson(preferences[typeface2Key], object : TypeToken<Pair<String, Int>>() {}.type) ?: Pair("", 0)
        mImageUri.value = gson.fromJson(preferences[imageUri], object : TypeToken<Pair<String?, Int?>>() {}.type) ?: Pair("", 0)
        mImgPhotos.value = gson.fromJson(preferences[imagePhoto], object : TypeToken<Pair<String?, Int?>>() {}.type) ?: Pair("", 0)
        colorPairs.value = gson.fromJson(preferences[colorPairsKey], object : TypeToken<MutableList<ColorGradient>>() {}.type) ?: mutableListOf()
        colorClick.value = gson.fromJson(preferences[colorClickKey], object : TypeToken<MutableList<ColorGradient>>() {}.type) ?: mutableListOf()
        _selectedClockCity.value = gson.fromJson(preferences[selectedClockCityKey],object : TypeToken<List<TimeClock>>() {}.type) ?: emptyList()
    }

    private fun loadLayouts(preferences: Preferences): List<Triple<Int, String, String>> {
        val layouts = Gson().fromJson(preferences[savedLayoutsKey], object : TypeToken<MutableList<Triple<Int, String, String>>>() {}.type)
            ?: mutableListOf<Triple<Int, String, String>>()
        // The next id is the highest stored id plus one, or 0 when nothing is stored. For
        // example, stored ids 1 and 3 give 4. Deleting the highest id lets it be handed
        // out again: delete 3 from 1, 2, 3 and the save's re-emission sets the counter
        // back to 3.
        layoutIdCounter = layouts.maxByOrNull { it.first }?.first?.plus(1) ?: 0
        return layouts
    }

    /**
     * Writes a full snapshot of every field, taken at the call: a reload from disk that lands
     * before the write can't bring back an older value (a deleted widget stays deleted). A field
     * whose LiveData value is null keeps whatever was stored for it before. The edit is queued at
     * once, in call order, and written off the main thread.
     */
    fun saveAllDataToDataStore() {
        val gson = Gson()
        val snapshot = listOf(
            savedLayoutsKey to selectedLayout.value, colorTodayTextKey to colorTodayText.value,
            colorOtherTextKey to colorOtherText.value, typefaceKey to typeface.value, typeface2Key to typeface2.value,
            imageUri to mImageUri.value, imagePhoto to mImgPhotos.value, colorPairsKey to colorPairs.value,
            colorClickKey to colorClick.value, selectedClockCityKey to _selectedClockCity.value
        ).mapNotNull { (key, value) -> value?.let { key to gson.toJson(it) } }
        pendingSaves++
        viewModelScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            dataStore.edit { preferences -> preferences.putAll(*snapshot.toTypedArray()) }
            withContext(Dispatchers.Main) { if (--pendingSaves == 0) applyStored(dataStore.data.first()) }
        }
    }

    /**
     * This exposes the mutable backing LiveData, so callers can set it directly, bypassing the
     * save.
     */
    val getInitiatedWidgetLayout: MutableLiveData<List<Triple<Int, String, String>>>
        get() = selectedLayout

    fun getFontText(): MutableLiveData<Pair<String, Int>> {
        return typeface
    }

    fun getFontText2(): MutableLiveData<Pair<String, Int>> {
        return typeface2
    }

    fun getImagePhotos(): MutableLiveData<Pair<String?, Int?>> {
        return mImgPhotos
    }

    fun getSelectedColors(): LiveData<MutableList<ColorGradient>> {
        return colorPairs
    }

    fun getSelectedColorsClick(): LiveData<MutableList<ColorGradient>> {
        return colorClick
    }
}
