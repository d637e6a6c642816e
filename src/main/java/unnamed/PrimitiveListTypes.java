// The bases of AbstractDoubleList and AbstractIntList.
package unnamed;

abstract class MutableListBase {}

interface DoubleCollection {}

abstract class BaseList {}

interface IntList {}
