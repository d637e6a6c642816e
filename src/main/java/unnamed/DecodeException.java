/*
 * Decode failure: the first two constructors use a fixed message and wrap the text or cause as
 * error info, the third sets both.
 */
package unnamed;

public final class DecodeException extends ExceptionBase{
    public DecodeException(String s){
        super("An error occurred while attempting to decode the content.",new MessageInfo(s));
    }
    public DecodeException(Exception exception){
        super("An error occurred while attempting to decode the content.",new ThrowableInfo(exception));
    }
    public DecodeException(String s,ErrorInfo errorInfo){
        super(s,errorInfo);
    }
}
