/*
 * Pairs an int id with a type string, both set through its only constructor.
 */
package cn.welravia.common_base.data.bean;

/**
 *  添加编辑界面问题类型实体类
 */
public class QuestionType {
    public int id;
    public String type;

    public QuestionType(int id, String type) {
        this.id = id;
        this.type = type;
    }
}
