package com.zaltavia.nepalidictionary.vocab;

/**
 * One row of the topics table: its title, its meaning and the name of the table holding its words.
 */
public class Topic {
    public String title;
    public String meaning;
    public String tableName;

    public Topic(String title, String meaning, String tableName) {
        this.title = title;
        this.meaning = meaning;
        this.tableName = tableName;
    }
}
