/*
 * A property whose type is computed on first request. The constructor null-checks the container
 * and descriptor, then wraps an IndexedInitializer bound to this object in a lazy value, and
 * getType reads that value and casts it to ResolvedMemberType.
 */
package unnamed;

public final class LazyTypeDescriptor extends PropertyBase implements TypedMember {

    public final ImageMetadata lazyValue;

    public LazyTypeDescriptor(DeclarationContainer container, String name, Object signature, MemberDescriptor descriptor) {
        super(container, name, signature, descriptor);
        container.getClass();
        descriptor.getClass();
        IndexedInitializer initializer = new IndexedInitializer(28, this);
        ImageMetadata lazy = QsPolygonState.createLazy(InitMode.PUBLICATION, initializer);
        this.lazyValue = lazy;
    }

    @Override
    public final MemberType getType() {
        return (ResolvedMemberType) this.lazyValue.getValue();
    }
}
