package callback

/** Names a tab of a tab layout linked to a pager (TabLayoutMediator's configuration strategy). */
typealias OnInsetsListener = com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
