// Stand-in for the Agora RTC engine's EglBase (not served): only its context type is named.
package io.agora.base.internal.video;

public interface EglBase {
    interface Context {
    }
}
