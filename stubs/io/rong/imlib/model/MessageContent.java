// Stand-in for the RongCloud IM's MessageContent (io.rong.*, not served): what a message carries.
package io.rong.imlib.model;

public abstract class MessageContent {
}
