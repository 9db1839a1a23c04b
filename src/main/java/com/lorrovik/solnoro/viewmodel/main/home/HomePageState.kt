package com.lorrovik.solnoro.viewmodel.main.home

/** The home loader's published snapshot, as the view model names it. */
typealias HomePageState = HomeLoadCoordinatorState
