package com.ixnerex.ngmobileservicelib.utils;

/**
 * LocationHelper's Play services checker. LocationHelper only creates it; no member of it is
 * called.
 */
public class TrackerHelperInitializer {
}
