package com.lorrovik.openai_sdk;

/**
 * Declares no members, so subclasses inherit nothing from it.
 */
public abstract class OpenAiSdkExtBase {
}
