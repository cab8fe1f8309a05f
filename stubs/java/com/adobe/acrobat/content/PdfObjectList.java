package com.adobe.acrobat.content;

import com.adobe.acrobat.font.Config2;
import com.adobe.acrobat.font.FontMetrics2;
import com.adobe.acrobat.font.PdfFont;
import com.adobe.acrobat.geometry.Transform;
import com.adobe.acrobat.lexer.TokenReader;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.util.StreamSource;

import java.util.Stack;
import java.util.Vector;

/**
 * Stand-in for the viewer library's missing class PdfObjectList: the display list of a content
 * stream (a page's, or a form's). On first use the stream is read and each text-showing operator
 * (Tj, TJ, ', ") becomes a Config2 element placed by the current text and graphics matrices, with
 * its font (looked up by name in the resources) and size; draw draws the elements in order.
 */
public class PdfObjectList {
    private IndirectReference dict;
    private StreamSource content;
    private IndirectReference resources;
    private Vector elements;

    public PdfObjectList(IndirectReference dict, StreamSource content, IndirectReference resources) {
        this.dict = dict;
        this.content = content;
        this.resources = resources;
    }

    public final boolean hasIndex(int index) {
        return index >= 0 && index < elements().size();
    }

    public final PdfWrapper get(int index) {
        return (PdfWrapper) elements().elementAt(index);
    }

    public final void draw(RenderContext context) {
        Vector list = elements();
        for (int i = 0; i < list.size(); i++)
            ((PdfWrapper) list.elementAt(i)).draw(context);
    }

    private synchronized Vector elements() {
        if (elements == null) {
            elements = new Vector();
            TokenReader reader = new TokenReader(content.openStream());
            try {
                scan(reader);
            } finally {
                reader.close();
            }
        }
        return elements;
    }

    private void scan(TokenReader reader) {
        Vector operands = new Vector();
        Stack saved = new Stack();
        Transform ctm = Transform.identity();
        Transform textMatrix = Transform.identity();
        Transform lineMatrix = Transform.identity();
        FontMetrics2 font = null;
        double fontSize = 12;
        double leading = 0;
        for (reader.next(); reader.getTokenType() != 256; reader.next()) {
            int type = reader.getTokenType();
            if (type != 5 || reader.getTokenText().equals("[") || reader.getTokenText().equals("]")) {
                operands.addElement(type == 1 ? (Object) reader.stringValue()
                        : type == 2 || type == 3 ? (Object) Double.valueOf(reader.realValue())
                        : type == 4 ? (Object) ("/" + reader.nameValue()) : reader.getTokenText());
                continue;
            }
            String op = reader.getTokenText();
            if (op.equals("q")) {
                saved.push(ctm);
            } else if (op.equals("Q") && !saved.isEmpty()) {
                ctm = (Transform) saved.pop();
            } else if (op.equals("cm") && operands.size() >= 6) {
                ctm = matrix(operands).concat(ctm);
            } else if (op.equals("BT")) {
                textMatrix = lineMatrix = Transform.identity();
            } else if (op.equals("Tf") && operands.size() >= 2) {
                fontSize = number(operands, operands.size() - 1);
                font = fontNamed(((String) operands.elementAt(operands.size() - 2)).substring(1));
            } else if (op.equals("TL") && operands.size() >= 1) {
                leading = number(operands, 0);
            } else if ((op.equals("Td") || op.equals("TD")) && operands.size() >= 2) {
                if (op.equals("TD"))
                    leading = -number(operands, 1);
                textMatrix = lineMatrix = new Transform(1, 0, 0, 1, number(operands, 0), number(operands, 1)).concat(lineMatrix);
            } else if (op.equals("Tm") && operands.size() >= 6) {
                textMatrix = lineMatrix = matrix(operands);
            } else if (op.equals("T*") || op.equals("'") || op.equals("\"")) {
                textMatrix = lineMatrix = new Transform(1, 0, 0, 1, 0, -leading).concat(lineMatrix);
            }
            if ((op.equals("Tj") || op.equals("'") || op.equals("\"") || op.equals("TJ")) && !operands.isEmpty()) {
                StringBuffer text = new StringBuffer();
                for (int i = 0; i < operands.size(); i++)
                    if (operands.elementAt(i) instanceof byte[])
                        text.append(new String((byte[]) operands.elementAt(i), java.nio.charset.StandardCharsets.ISO_8859_1));
                String label = text.toString();
                double[] advances = new double[label.length()];
                double total = 0;
                for (int i = 0; i < advances.length; i++) {
                    total += font != null ? font.charWidth(label.charAt(i)) : 600;
                    advances[i] = total;
                }
                Transform placement = new Transform(fontSize, 0, 0, fontSize, 0, 0).concat(textMatrix).concat(ctm);
                elements.addElement(new Config2(label, advances, placement, fontSize, font));
                textMatrix = new Transform(1, 0, 0, 1, total / 1000.0 * fontSize, 0).concat(textMatrix);
            }
            operands.removeAllElements();
        }
    }

    private FontMetrics2 fontNamed(String name) {
        if (resources == null)
            return null;
        try {
            return PdfFont.getNamedFont(name, resources).metrics(null);
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private static double number(Vector operands, int index) {
        Object value = operands.elementAt(index);
        return value instanceof Double ? ((Double) value).doubleValue() : 0;
    }

    private static Transform matrix(Vector operands) {
        int n = operands.size();
        return new Transform(number(operands, n - 6), number(operands, n - 5), number(operands, n - 4),
                number(operands, n - 3), number(operands, n - 2), number(operands, n - 1));
    }
}
