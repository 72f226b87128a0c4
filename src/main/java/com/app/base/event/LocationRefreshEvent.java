package com.app.base.event;

/**
 * Posted when location permission has just been granted, so that map screens locate again.
 */
public class LocationRefreshEvent {
}
