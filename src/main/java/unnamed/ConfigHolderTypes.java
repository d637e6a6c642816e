// The field types of ConfigHolder.
package unnamed;

interface PropertyRef {}

interface CacheStore {}

interface ExecutorHandle {}
