// The EPUB toolkit's asset (its format, and close) that SourceStream extends.
package unnamed

abstract class no {
    abstract fun a(): PublicationType

    abstract fun close()
}
