package com.lorrovik.solnoro.ui.setting.activity

/**
 * Passes each Boolean straight to the activity's handleInstallResult.
 */
class AgentAccessChangeHandler(
    private val receiver: SkillsActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.handleInstallResult(p1)
    }
}
