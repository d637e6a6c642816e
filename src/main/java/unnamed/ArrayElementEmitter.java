/*
 * Singleton FieldEmitter, built with arguments 0, 1, 1, that copies the factory's array into the
 * message output one element at a time.
 */
package unnamed;

/* Writes every element of the array read at index 0 to the output. */
public final class ArrayElementEmitter extends FieldEmitter {
    public static final ArrayElementEmitter instance = new ArrayElementEmitter(0, 1, 1);

    @Override
    public final void emit(ValueFactory factory, MessageOutput messageInfoOutput, StringTable stringTable, ObjectPool pool, ContainerSource containerSource) {
        // The value at index 0 must be an Object[]; null or any other type throws before anything
        // is written.
        for (Object element : (Object[]) factory.read(0)) {
            messageInfoOutput.write(element);
        }
    }

    public ArrayElementEmitter(int firstArg, int secondArg, int thirdArg) {
        super(firstArg, secondArg, thirdArg);
    }
}
