package com.lorrovik.solnoro.viewmodel.setting

suspend fun ApiSendStyleViewModel.toggleFlag() {
    // A null editing state counts as not editing and clears the flag.
    if (isEditing() != true) {
        setExportDone(false)
    } else {
        // Flag whether the current text differs from the stored template of the selected type
        when (selectedIndex) {
            // Indexes outside 0 to 2 leave the flag unchanged.
            0 ->
                setExportDone(getTemplateText() != loadTemplate(0))

            1 ->
                setExportDone(getTemplateText() != loadTemplate(1))

            2 ->
                setExportDone(getTemplateText() != loadTemplate(2))
        }
    }
}
