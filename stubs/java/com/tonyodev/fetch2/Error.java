// Small replacement for the Fetch2 download library (not served here): why a download failed.
package com.tonyodev.fetch2;

/**
 * Three causes only; Fetch2's Error enum has many more, each with a numeric value.
 */
public enum Error { NONE, REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR }
