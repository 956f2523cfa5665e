/*
 * Each entry starts one background registration request, and its result moves the client to
 * connected or back to idle.
 */
package com.gf.messaging.client;

public class RegisterState extends AbstractState {
    public RegisterState(PushClient client) {
        super(client);
    }
    private void register(){
        new RegisterTask(this).execute(new String[0]);
    }

    @Override
    public void onEnter(State prev) {
        super.onEnter(prev);
        register();
    }
}
