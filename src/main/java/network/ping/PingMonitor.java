package network.ping;

import java.io.IOException;

/**
 * This class wait for ping to host and notify the result when it reach or not
 */
public class PingMonitor {
    /**
     * Replaced on every start call, so stop only interrupts the thread from the most recent start.
     */
    public Thread monitorThread;
    public PingListener listener;
    public Runtime runtime;

    /**
     * ability to communicate ping listener and notify result
     */
    public interface PingListener {
        void onUnreachable();

        void onFinished();

        void onReachable();
    }

    public PingMonitor() {
        runtime = Runtime.getRuntime();
    }

    public void stop() {
        if (monitorThread != null)
            monitorThread.interrupt();
    }

    /**
     * try to ping a host with specific timeout
     *
     * @param host    host
     * @param timeOut timeout
     * @return ping result
     * @throws InterruptedException interrupted while waiting for the ping to finish
     */
    public boolean ping(String host, int timeOut) throws InterruptedException {
        try {
            // Sends three echo requests and passes timeOut to -W unchanged; exit code 0 means a
            // reply came back, and any other code or an exec failure gives false.
            String cmd = String.format("/system/bin/ping -c 3 -W %d %s", timeOut, host);
            Process ping = runtime.exec(cmd);
            // Blocks until ping exits; an interrupt here ends the wait with InterruptedException
            // instead of a result.
            int returnVal;
            try {
                returnVal = ping.waitFor();
            } finally {
                ping.destroy();
            }
            return returnVal == 0;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * start ping attempt to a host and notify connection result
     *
     * @param host host
     */
    public void startWatching(final String host, final long interval) {
        monitorThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Sends onReachable after each successful ping until the first failure, then
                    // onUnreachable once; all callbacks run on the monitor thread.
                    while (ping(host, 3)) {
                        if (listener != null)
                            listener.onReachable();


                        Thread.sleep(interval);
                    }

                    if (listener != null)
                        listener.onUnreachable();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


                // Runs even after an interrupt, which skips the final onUnreachable or
                // onReachable.
                if (listener != null)
                    listener.onFinished();

            }
        };
        monitorThread.start();
    }

    /**
     * try to watch until a host reachable
     *
     * @param host     host
     * @param interval interval
     */
    public void startWaitingForHost(final String host, final long interval) {
        monitorThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {


                    // Mirror of startWatching: onUnreachable after each failure, onReachable once
                    // when the host answers.
                    while (!ping(host, 3)) {
                        if (listener != null)
                            listener.onUnreachable();


                        Thread.sleep(interval);
                    }

                    if (listener != null)
                        listener.onReachable();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


                if (listener != null)
                    listener.onFinished();

            }
        };
        monitorThread.start();
    }

    public void setListener(PingListener listener) {
        this.listener = listener;
    }
}
