@file:JvmName("ResourceProperties")
package unnamed

/** Sets the "filename" property; a null name removes it. */
fun putFileName(builder: PropertyMapBuilder, name: String?) {
    if (name == null) builder.remove("filename") else builder["filename"] = name
}
