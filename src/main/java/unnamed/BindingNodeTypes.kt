// The node that BindingNode creates and updates and its value function's types (FirstElementOp casts to Value too).
package unnamed

import androidx.compose.ui.Modifier

interface Value

interface ValueTarget

class ValueNode : Modifier.Node() {
    lateinit var value: Function2<Value, ValueTarget, Double>
}
