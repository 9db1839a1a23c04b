/*
 * Holds a nullable MonthTreemapChartNode together with its ChildNodes as two read-only properties.
 */
package app.calendar.model

import com.lorrovik.solnoro.ui.read_calendar.compose.MonthTreemapChartNode
import tree.ChildNodes

class ChildrenContainer(val calendar: MonthTreemapChartNode?, val children: ChildNodes)
