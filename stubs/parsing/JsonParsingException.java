// Stand-in for JsonParsingException, the Yandex Div SDK's parsing error (no registry serves it),
// which the app's merged helpers name: a failure with the reason it was raised for.
package parsing;

public class JsonParsingException extends RuntimeException {
    public ParseErrorReason reason;

}
