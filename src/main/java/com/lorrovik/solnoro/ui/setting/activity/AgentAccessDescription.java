/*
 * Immutable value pairing an int textRes with an isError flag; the skills content lambda passes
 * one to SkillsActivity.bindSpec. Equality, hashing and toString all use both fields.
 */
package com.lorrovik.solnoro.ui.setting.activity;

public final class AgentAccessDescription {
    public final boolean isError;
    public final int textRes;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentAccessDescription)) {
            return false;
        }
        AgentAccessDescription agentAccessDescription = (AgentAccessDescription) other;
        return this.textRes == agentAccessDescription.textRes && this.isError == agentAccessDescription.isError;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself and Boolean.hashCode gives 1231 for true, so
        // textRes 5 with isError true hashes to 5*31+1231 = 1386.
        return (Integer.hashCode(this.textRes) * 31) + Boolean.hashCode(this.isError);
    }

    @Override
    public final String toString() {
        return "AgentAccessDescription(textRes=" + this.textRes + ", isError=" + this.isError + ")";
    }

    public AgentAccessDescription(int textRes, boolean isError) {
        this.textRes = textRes;
        this.isError = isError;
    }
}
