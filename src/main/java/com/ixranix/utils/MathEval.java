package com.ixranix.utils;

/**
 * Evaluates the arithmetic of an expense tax formula once its variables are replaced by numbers,
 * such as "100.00*0.05": numbers, + - * / ^, unary signs and parentheses, with the usual
 * precedence. A malformed expression throws an ArithmeticException that names the offset.
 */
public class MathEval {
    /** The expression being evaluated, and the offset just after the last operand read. */
    public String expression;
    public int offset;

    public MathEval() {
    }

    public double evaluate(String expression) {
        this.expression = expression;
        double value = evaluate(0, expression.length() - 1);
        if (offset < expression.length()) {
            throw error(offset, "Unexpected character");
        }
        return value;
    }

    /**
     * Evaluates the sum that starts at beg, reading at most up to end, and leaves offset at the
     * first character it did not use (a ',' or ')' that closes an argument, or the end).
     */
    public double evaluate(int beg, int end) {
        offset = beg;
        return sum(Math.min(end, expression.length() - 1) + 1);
    }

    public ArithmeticException error(int offset, String text) {
        return new ArithmeticException(text + " at offset " + offset + " in expression \"" + expression + "\"");
    }

    private double sum(int limit) {
        double value = product(limit);
        while (offset < limit) {
            char op = expression.charAt(offset);
            if (op == '+') {
                offset++;
                value += product(limit);
            } else if (op == '-') {
                offset++;
                value -= product(limit);
            } else {
                break;
            }
        }
        return value;
    }

    private double product(int limit) {
        double value = power(limit);
        while (offset < limit) {
            char op = expression.charAt(offset);
            if (op == '*') {
                offset++;
                value *= power(limit);
            } else if (op == '/') {
                offset++;
                value /= power(limit);
            } else {
                break;
            }
        }
        return value;
    }

    private double power(int limit) {
        double value = operand(limit);
        if (offset < limit && expression.charAt(offset) == '^') {
            offset++;
            value = Math.pow(value, power(limit));
        }
        return value;
    }

    private double operand(int limit) {
        skipSpaces(limit);
        if (offset >= limit) {
            throw error(offset, "Operand expected");
        }
        char c = expression.charAt(offset);
        if (c == '+' || c == '-') {
            offset++;
            double value = operand(limit);
            return c == '-' ? -value : value;
        }
        if (c == '(') {
            offset++;
            double value = sum(limit);
            if (offset >= limit || expression.charAt(offset) != ')') {
                throw error(offset, "Missing closing parenthesis");
            }
            offset++;
            skipSpaces(limit);
            return value;
        }
        int start = offset;
        while (offset < limit && (Character.isDigit(expression.charAt(offset)) || expression.charAt(offset) == '.')) {
            offset++;
        }
        if (offset < limit && (expression.charAt(offset) == 'e' || expression.charAt(offset) == 'E') && offset > start) {
            offset++;
            if (offset < limit && (expression.charAt(offset) == '+' || expression.charAt(offset) == '-')) {
                offset++;
            }
            while (offset < limit && Character.isDigit(expression.charAt(offset))) {
                offset++;
            }
        }
        if (offset == start) {
            throw error(offset, "Number expected");
        }
        try {
            double value = Double.parseDouble(expression.substring(start, offset));
            skipSpaces(limit);
            return value;
        } catch (NumberFormatException e) {
            throw error(start, "Invalid number");
        }
    }

    private void skipSpaces(int limit) {
        while (offset < limit && expression.charAt(offset) == ' ') {
            offset++;
        }
    }
}
