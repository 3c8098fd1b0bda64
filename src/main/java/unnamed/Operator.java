/*
 * Four arithmetic operators, each keeping its one-character text in symbol.
 */
package unnamed;

public enum Operator {
    PLUS("+"),
    MINUS("-"),
    TIMES("*"),
    DIV("/");

    public final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }
}
