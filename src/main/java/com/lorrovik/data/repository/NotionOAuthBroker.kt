package com.lorrovik.data.repository

/**
 * The Notion sign-in broker client type that NotionOAuthRepository implements; nothing calls it
 * through this type, so it declares no members.
 */
interface NotionOAuthBroker
