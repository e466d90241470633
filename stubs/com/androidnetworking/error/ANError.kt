// Stand-in for Fast Android Networking's error (com.androidnetworking.error.ANError).
package com.androidnetworking.error

/**
 * Built only from a cause here; the library's ANError also carries an error code, body and detail.
 */
class ANError(cause: Throwable) : Exception(cause.message, cause)
