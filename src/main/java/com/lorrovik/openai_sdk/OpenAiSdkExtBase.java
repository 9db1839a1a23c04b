package com.lorrovik.openai_sdk;

/**
 * Declares no members, so subclasses inherit nothing from it.
 */
public abstract class OpenAiSdkExtBase {
    /** The model a screen starts with before one is chosen. */
    public static final OpenAiSdkExtBase Default = new OpenAiSdkExtBase() {
    };
}
