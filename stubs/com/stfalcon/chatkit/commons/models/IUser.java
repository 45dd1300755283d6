// Stand-in for ChatKit (com.github.stfalcon:chatkit, served only by JitPack): the user of a chat
// message, as the app's ChatUser implements it.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
