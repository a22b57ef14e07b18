// Stand-in for Google Play services' Task (a sign-in service, not rebuilt): an already finished
// task holding either its result or its failure.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;
    private final Exception failure;

    public Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public <X extends Throwable> T getResult(Class<X> failureType) throws X {
        if (failure != null) {
            if (failureType.isInstance(failure)) {
                throw failureType.cast(failure);
            }
            throw new IllegalStateException(failure);
        }
        return result;
    }
}
