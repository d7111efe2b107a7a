package cn.welravia.common_config.event.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 被观察的主题：通知时依次交给登记的观察者
 */
public class Subject {

    private final List<IObserver> observers = new ArrayList<>();

    public void attach(IObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void detach(IObserver observer) {
        observers.remove(observer);
    }

    public void notifyObservers(Object data) {
        for (IObserver observer : new ArrayList<>(observers)) {
            observer.update(data);
        }
    }
}
