package com.lorrovik.solnoro.viewmodel.vip.account

/** The password reset's steps, in order: proving the e-mail, then the new password. */
enum class AccountStep { Email, Password }
