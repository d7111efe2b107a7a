/*
 * Keeps one lazily created singleton that maps string keys to Subject instances. Modules attach or
 * detach IObserver instances by key through it. get, addObserver and removeObserver all read and
 * fill the same map. remove and clear drop its entries.
 */
package cn.welravia.common_config.event.observer;

import java.util.HashMap;

/**
 * 观察者管理中心
 */
public class SubjectCenter {
    /**
     * Holds one Subject per key. Entries are added only through get.
     */
    private HashMap<String, Subject> mapSubject = new HashMap<>();

    /**
     * Marked volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile SubjectCenter instance;

    private SubjectCenter() {
    }

    public static SubjectCenter getInstance() {
        if (instance == null) {
            synchronized (SubjectCenter.class) {
                if (instance == null) {
                    instance = new SubjectCenter();
                }
            }
        }
        return instance;
    }

    /**
     * A missing key gets a new Subject that is stored and returned, so this never returns null and
     * later calls with the same key share that Subject.
     */
    public Subject get(String key) {
        Subject subject = mapSubject.get(key);
        if (subject == null) {
            subject = new Subject();
            mapSubject.put(key, subject);
        }
        return subject;
    }

    public void remove(String key) {
        mapSubject.remove(key);
    }

    public void clear() {
        mapSubject.clear();
    }

    /**
     * 每个模块添加 自己需要 被观察的 key和 观察者 来接收 通知
     */
    public void addObserver(String key, IObserver observer) {
        Subject subject = SubjectCenter.getInstance().get(key);
        if (subject == null) {
            throw new NullPointerException("没有这个被观察的主题，请检查代码");
        }
        subject.attach(observer);
    }

    /**
     * 根據key  取消 註冊 觀察者
     */
    public void removeObserver(String key, IObserver observer) {
        // Going through get means that an unknown key first gets a new, empty Subject stored, and
        // detach then runs on that Subject.
        Subject subject = SubjectCenter.getInstance().get(key);
        if (subject == null) {
            return;
        }
        subject.detach(observer);
    }
}
