// What AbstractBaseSource, AbstractBinding, ChatScope, BookReaderHook, BackingFieldProperty, CoroutineStep, ActionCallback, BoundValueHolder and AppConstants extend, implement, take or construct.
package unnamed;

interface ig5 {}

abstract class t5 {}

interface ScopeBase {}

interface FunctionMarker {}

interface ReflectedElement {}

interface PropertyDescriptorHolder {}

interface rf0 {}

interface oa3 {}

interface cl0 {}

abstract class ml5 {
    ml5(int id) {}
}

final class og0 {
    og0(int value) {}
}
