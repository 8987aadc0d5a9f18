package com.xiaomi.xmpush.thrift;

/**
 * Stand-in for the MiPush SDK's action-type enum (renamed `a` in its thrift package); no registry
 * serves that SDK. Only the constants that the project's switch map names.
 */
public enum a {
    Registration,
    UnRegistration,
    Subscription,
    UnSubscription,
    SendMessage,
    AckMessage,
    SetConfig,
    ReportFeedback,
    Notification,
    Command
}
