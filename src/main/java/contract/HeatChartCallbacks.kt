package contract

import fragment.TextListener

/** The reading heat chart (HeatChartFragment), which HeatChartDataPresenter drives. */
interface HeatChartCallbacks : TextListener
