package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.theme.appColors

// Written from the selection lists' trailing controls (the app source and remote chapter sheets), which name these:
// the material3 check box and radio button in the app's primary colour.

@Composable
fun appCheckboxColors(): CheckboxColors = CheckboxDefaults.colors(checkedColor = appColors().primary)

@Composable
fun appRadioButtonColors(): RadioButtonColors = RadioButtonDefaults.colors(selectedColor = appColors().primary)
