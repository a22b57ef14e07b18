// Stand-in for the Agora RTC engine's IRtcEngineEventHandler (not served): the engine's callbacks.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
}
