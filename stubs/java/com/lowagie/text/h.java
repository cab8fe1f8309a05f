package com.lowagie.text;

/**
 * Stand-in for iText's Document under the packed name the program calls (com.lowagie.text.h):
 * it is iText 2.1.7's Document, with the packed method names handing on to the real ones.
 */
public class h extends Document {

    public h() {
        super();
    }

    /** Opens the document (Document.open). */
    public void a() {
        open();
    }

    /** Closes the document (Document.close). */
    public void c() {
        close();
    }

    /** Sets the page size (Document.setPageSize). */
    public boolean a(Rectangle pageSize) {
        return setPageSize(pageSize);
    }

    /** Adds an element (Document.add); iText's DocumentException comes out as i. */
    public boolean a(Element element) throws i {
        try {
            return add(element);
        } catch (i e) {
            throw e;
        } catch (DocumentException e) {
            throw new i(e);
        }
    }

    /** Adds the title (Document.addTitle). */
    public boolean a(String title) {
        return addTitle(title);
    }

    /** Adds the subject (Document.addSubject). */
    public boolean b(String subject) {
        return addSubject(subject);
    }

    /** Adds the creator (Document.addCreator). */
    public boolean c(String creator) {
        return addCreator(creator);
    }

    /** Adds the author (Document.addAuthor). */
    public boolean d(String author) {
        return addAuthor(author);
    }

    /** Adds the keywords (Document.addKeywords). */
    public boolean e(String keywords) {
        return addKeywords(keywords);
    }
}
