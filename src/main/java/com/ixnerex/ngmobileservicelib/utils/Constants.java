/*
 * An empty public class that declares no fields, constants or methods.
 */
package com.ixnerex.ngmobileservicelib.utils;

public class Constants {
}
