package com.lorrovik.solnoro.ui.data.activity

/** What the server screens show of a server's state. */
enum class ServerStatus { STARTING, WAITING_FOR_LOCAL_NETWORK, RUNNING, FAILED }
