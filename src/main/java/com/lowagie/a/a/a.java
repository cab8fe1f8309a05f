/*
 * Feeds a stream of tokens to the object in field a, either executing each token at once or,
 * between an opening and a closing token, collecting them into a body that is pushed as one be of
 * type 2. Execution pushes most values onto this.a.c, passes that object to c tokens, expands type
 * 0 and type 6 tokens through this.a.a, and replays type 2 bodies element by element by recursion.
 * Fields b, c and d hold the collecting state, so tokens must arrive in stream order. A separate
 * static method writes a BufferedImage into a new PDF file.
 */
package com.lowagie.a.a;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.a.a.be;
import com.lowagie.text.pdf.a.a.bf;
import com.lowagie.text.pdf.a.a.c;
import com.lowagie.text.pdf.a.a.d;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import app.ui.PdfHeaderWriter;

public class a {
    private d a;
    // 0: executing tokens, 1: collecting a procedure body
    private int b;
    /**
     * Tokens of the body being collected, in arrival order; replaced by a new stack each time
     * collection starts.
     */
    private Stack c;
    // nesting level of procedure bodies while collecting
    private int d;

    public a() {
    }

    /**
     * Builds an executive-size PDF at dest with the image placed at (0,0), which in PDF space is
     * the lower-left corner. DocumentException and IOException only print their message to
     * standard error, and close is still reached afterwards.
     */
    public static void a(BufferedImage awtImage, String dest) {
        Document document = new Document();
        new Rectangle(550, 800);
        document.setPageSize(PageSize.EXECUTIVE);

        try {
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(dest));
            PdfHeaderWriter.writeHeader(document, "Screen print", "Employee");
            document.open();
            PdfContentByte cb = writer.getDirectContent();
            Image img = Image.getInstance(awtImage, null);
            img.setAbsolutePosition(0.0F, 0.0F);
            cb.addImage(img);
        } catch (DocumentException ex) {
            System.err.println(ex.getMessage());
        } catch (IOException ex) {
            System.err.println(ex.getMessage());
        }

        document.close();
    }

    public a(d enc) {
        this.a = enc;
        this.b = 0;
    }

    /**
     * Rebuilds macro's content stack: each be element whose b is 0 is replaced by the non-null
     * result of this.a.a on its a field. Every other element, and any element for which that call
     * returns null, is kept, and the order is preserved.
     */
    public void a(be macro) {
        Stack content = (Stack)macro.a;
        Stack newContent = new Stack();
        int len = content.size();

        for(int index = 0; index < len; ++index) {
            Object value = content.elementAt(index);
            if(!(value instanceof be) || ((be)value).b != 0) {
                newContent.push(value);
                continue;
            }

            Object mvalue = this.a.a(((be)value).a);
            if(mvalue == null) {
                newContent.push(value);
                continue;
            }

            newContent.push(mvalue);
        }

        macro.a = newContent;
    }

    public void a(Object token) throws bf {
        // Unwraps chains of type 6 tokens first, so a type 6 token never reaches the switches
        // below; a type 6 whose result is another type 6 is expanded again.
        while(token != null && token instanceof be) {
            be expand = (be)token;
            if(expand.b != 6) {
                break;
            }

            token = this.a.a(expand.a);
        }

        // A null token, including a type 6 whose expansion returned null, stops processing here in
        // either mode.
        if(token == null) {
            throw new IllegalStateException("Null token encountered; last unknown identifier was " + this.a.a());
        } else if(this.b == 0) {
            if(token instanceof c) {
                ((c)token).a(this.a);
            } else if(!(token instanceof be)) {
                // Any token that is neither a c nor a be goes straight onto this.a.c.
                this.a.c.push(token);
            } else {
                be typed;
                Enumeration elements;
                switch((typed = (be)token).b) {
                case 0:
                    // Type 0 is replaced by the result of this.a.a on its a field, and that result
                    // is fed through this method again, which may recurse further.
                    this.a(this.a.a(typed.a));
                    break;
                case 1:
                case 3:
                case 7:
                    this.a.c.push(token);
                    break;
                case 2:
                    // typed.a must be a Vector. Bodies built when collection ends are Stacks,
                    // which extend Vector, so they replay here element by element in the order
                    // collected.
                    elements = ((Vector)typed.a).elements();

                    while(elements.hasMoreElements()) {
                        Object element = elements.nextElement();
                        this.a(element);
                    }
                    break;
                case 4:
                    // Opening token: start a fresh body at nesting depth 0; the opening token
                    // itself is not stored.
                    this.c = new Stack();
                    this.b = 1;
                    this.d = 0;
                    break;
                case 5:
                case 6:
                default:
                    // Type 5 is handled only while collecting, so in execution mode it fails here
                    // like any unknown type.
                    throw new IllegalStateException("Unknown token encountered" + token);
                case 8:
                    this.a.c();
                }
            }
        } else if(this.b == 1) {
            // While collecting, tokens are stored rather than run, c tokens included; types 4 and
            // 5 adjust the depth so nested bodies stay whole. Example: after an opening 4, the
            // tokens x, 4, y, 5, 5 store x, 4, y, 5, and the final 5 emits the body.
            if(token instanceof be) {
                switch(((be)token).b) {
                case 4:
                    ++this.d;
                    this.c.push(token);
                    break;
                case 5:
                    if(this.d > 0) {
                        --this.d;
                        this.c.push(token);
                    } else {
                        // Closing token at depth 0: the collected stack becomes one type 2 be on
                        // this.a.c and execution mode resumes; the closing token is not stored.
                        this.a.c.push(new be(this.c, 2));
                        this.b = 0;
                    }
                    break;
                default:
                    this.c.push(token);
                }
            } else {
                this.c.push(token);
            }
        }

    }
}
