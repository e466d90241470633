// Stand-in for AmneziaWG's config parse error (org.amnezia.awg:tunnel, config.ParseException).
package org.amnezia.awg.config

class ParseException(val text: CharSequence, message: String) : Exception("$message: \"$text\"")

/** A config that cannot be built (org.amnezia.awg config.BadConfigException). */
class BadConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)
