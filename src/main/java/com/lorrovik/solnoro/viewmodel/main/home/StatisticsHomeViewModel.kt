package com.lorrovik.solnoro.viewmodel.main.home

/**
 * The statistics page's home view model: the page's presenter builds it as a [HomeViewModel] over its home state
 * (StatisticsViewModelLambda case 1, StatisticsHomeLambda), and reads it under this name.
 */
typealias StatisticsHomeViewModel = HomeViewModel
