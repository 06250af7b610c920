// Stand-in for ParseErrorReason, the Yandex Div SDK's parsing error reasons (no registry serves
// it), which the app's merged helpers name.
package parsing;

public enum ParseErrorReason {
    MISSING_VARIABLE, INVALID_VALUE, TYPE_MISMATCH
}
