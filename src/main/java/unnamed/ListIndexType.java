/*
 * A SerialDescriptor for list-shaped data: one element descriptor serves every index, element
 * names are the index written in decimal, and the kind is LIST. Subclasses supply getSerialName.
 * equals, hashCode and toString use it together with the element descriptor.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ListIndexType implements SerialDescriptor {
    public final SerialDescriptor element;

    public ListIndexType(SerialDescriptor serialDescriptor) {
        this.element = serialDescriptor;
    }

    @Override // unnamed.SerialDescriptor
    public final List getElementAnnotations(int i) {
        // Any non-negative index is accepted, with no upper bound, because the single element
        // stands for every position; negative indices go to failIllegalIndex.
        if (i >= 0) {
            return EmptyList.INSTANCE;
        }
        Logger2.failIllegalIndex(FloatUtil.format(i, "Illegal index ", ", "), getSerialName(), " expects only non-negative indices");
        return null;
    }

    @Override // unnamed.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        if (i >= 0) {
            return this.element;
        }
        Logger2.failIllegalIndex(FloatUtil.format(i, "Illegal index ", ", "), getSerialName(), " expects only non-negative indices");
        return null;
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementsCount() {
        // Counts element types, not the length of a list, so the result is always one.
        return 1;
    }

    @Override // unnamed.SerialDescriptor
    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isElementOptional(int i) {
        if (i >= 0) {
            return false;
        }
        Logger2.failIllegalIndex(FloatUtil.format(i, "Illegal index ", ", "), getSerialName(), " expects only non-negative indices");
        return false;
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementIndex(String str) {
        str.getClass();
        // A name of "3" gives index 3; a non-numeric name such as "x" is passed to Logger3.fail.
        Integer num = StringsKt.toIntOrNull(str);
        if (num == null) {
            Logger3.fail(str.concat(" is not a valid list index"));
            return 0;
        }
        return num.intValue();
    }

    @Override // unnamed.SerialDescriptor
    public final String getElementName(int i) {
        // There is no range check here; index 7 gives "7".
        return String.valueOf(i);
    }

    @Override
    public final boolean equals(Object obj) {
        SerialDescriptor serialDescriptor;
        if (this != obj) {
            if (obj instanceof ListIndexType) {
                ListIndexType other = (ListIndexType) obj;
                serialDescriptor = other.element;
                // Two descriptors are equal when their element descriptors and serial names both
                // match, whatever their concrete subclass.
                if (Intrinsics.areEqual(this.element, serialDescriptor) && Intrinsics.areEqual(getSerialName(), other.getSerialName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return getSerialName().hashCode() + (this.element.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return getSerialName() + "(" + this.element + ")";
    }
}
