package com.s.emv;

import java.util.List;

/** What is known about a probe's tag: id, name, format range, parent templates, kind, categories. */
public class ProbeInfo {

    /** Where the data comes from. */
    public enum Kind { UNKNOWN, CARD, TERMINAL }

    /** In which contexts the data is used. */
    public enum Category { UNKNOWN, DEFAULT, CARD_RESPONSE, TRANSACTION_PARAMS, DATA_EXCHANGE }

    private final int id;
    private final String name;
    private final String range;
    private final List<Integer> templates;
    private final Kind kind;
    private final List<Category> categories;

    public ProbeInfo(int id, String name, String range, List<Integer> templates, Kind kind, List<Category> categories) {
        this.id = id;
        this.name = name;
        this.range = range;
        this.templates = templates;
        this.kind = kind;
        this.categories = categories;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRange() {
        return range;
    }

    public List<Integer> getTemplates() {
        return templates;
    }

    public Kind getKind() {
        return kind;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
