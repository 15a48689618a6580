/*
 * Holds one shared document: its id, headline, column and type ids and names, file metadata,
 * keywords, spec, summary, fee, download count and an order id. Setters exist only for headline,
 * column id, type id, keywords, spec, summary and fee. The id, both names, the metadata, the
 * download count and the order id are read-only. Being Serializable lets FileListActivity pass it
 * as the "doc" extra.
 */
package com.brabeno.app.activity.FileShare.bean;

import java.io.Serializable;

/**
 * 文献
 */
public class Document implements Serializable {
    private String id;
    private String headline;
    private String columnId;
    private String columnName;
    private String typeId;
    private String typeName;
    /**
     * DocumentMetadata is Serializable too, which Java serialization requires for this nested
     * object whenever a document with metadata is written into an Intent.
     */
    private DocumentMetadata metadata;
    private String keywords;
    private String spec;
    private String summary;
    /**
     * FileListActivity treats a fee of 0 or less as free and otherwise appends 元 to the printed
     * value.
     */
    private double fee;
    private int downloadCount;
    private String docOrderId;

    public String getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public DocumentMetadata getMetadata() {
        return metadata;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public String getDocOrderId() {
        return docOrderId;
    }
}
