package unnamed

/*
 * The request that SchemaFunction's case 2 turns into a Language. No library on the classpath
 * has these shapes and no other file uses them, so they hold just what that case reads.
 */

/** A request: its [config] (whose settings list the language tags) and its [context]. */
class SchemaRequest(@JvmField val config: RequestConfig, @JvmField val context: RequestContext)

/** The request's configuration. */
class RequestConfig(@JvmField val settings: RequestSettings)

/** The configured language tags, most preferred first. */
class RequestSettings(@JvmField val languageTags: List<String>)

/** What the request runs in; case 2 only checks that it is there. */
class RequestContext

/** Locale options: three flags, three optional values and [extras]. */
class LocaleOptions(
    @JvmField val first: Boolean?,
    @JvmField val second: Boolean?,
    @JvmField val third: Boolean?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val extras: Map<String, Any?>,
)

/** The result of case 2. */
class Language
