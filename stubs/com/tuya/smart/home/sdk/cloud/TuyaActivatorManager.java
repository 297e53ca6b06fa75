// Stand-in for the Tuya Smart SDK (com.tuya.*): pairing. A pairing adds to the home of its token
// the devices that the seed lists as waiting in that mode ("ez" Wi-Fi, "zigbee" gateway
// sub-devices, "qr" camera QR code, "lan" wired); with none waiting it fails at its time-out.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.activator.TuyaGwActivator;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaCameraDevActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TuyaActivatorManager {

    public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
        String token;
        synchronized (TuyaCloud.class) {
            if (TuyaCloud.home(homeId) == null) {
                TuyaCloud.post(() -> callback.onFailure(TuyaCloud.ERR_NO_HOME, "No such home: " + homeId));
                return;
            }
            // In this stub the token is a random local id mapped to the home, while the real SDK
            // fetches its token from the cloud.
            token = TuyaCloud.newId("tk");
            TuyaCloud.tokens.put(token, homeId);
        }
        TuyaCloud.post(() -> callback.onSuccess(token));
    }

    public ITuyaActivator newMultiActivator(ActivatorBuilder builder) {
        return new Pairing(builder.getTimeOut(), builder.getListener()) {
            @Override
            List<TuyaCloud.Device> pairNow() {
                Long homeId = TuyaCloud.tokens.get(builder.getToken());
                if (homeId == null) {
                    return null;
                }
                // Unlike real EZ pairing, the Wi-Fi name and password are ignored here, and at
                // most one waiting device is taken, at once.
                TuyaCloud.Device d = TuyaCloud.pairOne("ez", homeId, null);
                return one(d);
            }
        };
    }

    public ITuyaActivator newGwSubDevActivator(TuyaGwSubDevActivatorBuilder builder) {
        return new Pairing(builder.getTimeOut(), builder.getListener()) {
            @Override
            List<TuyaCloud.Device> pairNow() {
                TuyaCloud.Device gw = TuyaCloud.device(builder.getDevId());
                if (gw == null) {
                    return null;
                }
                // Here every waiting zigbee device joins the gateway's home in one go, with its
                // gateway id set, instead of being found over time.
                return TuyaCloud.pair("zigbee", gw.homeId, gw.bean.devId);
            }
        };
    }

    public TuyaGwActivator newTuyaGwActivator() {
        return new TuyaGwActivator();
    }

    public ITuyaActivator newGwActivator(TuyaGwActivatorBuilder builder) {
        return new Pairing(builder.getTimeOut(), builder.getListener()) {
            @Override
            List<TuyaCloud.Device> pairNow() {
                Long homeId = TuyaCloud.tokens.get(builder.getToken());
                if (homeId == null || builder.getHgwBean() == null) {
                    return null;
                }
                return one(TuyaCloud.pairOne("lan", homeId, builder.getHgwBean().gwId));
            }
        };
    }

    public ITuyaCameraDevActivator newCameraDevActivator(TuyaCameraActivatorBuilder builder) {
        return new ITuyaCameraDevActivator() {
            private Runnable timeout;

            @Override
            public void createQRCode() {
                try {
                    JSONObject qr = new JSONObject();
                    qr.put("s", builder.getSsid());
                    qr.put("p", builder.getPassword());
                    qr.put("t", builder.getToken());
                    String text = qr.toString();
                    TuyaCloud.post(() -> builder.getListener().onQRCodeSuccess(text));
                } catch (Exception e) {
                    TuyaCloud.post(() -> builder.getListener().onError("QRCODE_FAILED", e.toString()));
                }
            }

            @Override
            public void start() {
                TuyaCloud.Device d;
                synchronized (TuyaCloud.class) {
                    Long homeId = TuyaCloud.tokens.get(builder.getToken());
                    if (homeId == null) {
                        TuyaCloud.post(() -> builder.getListener().onError("TOKEN_INVALID", "Unknown token"));
                        return;
                    }
                    // The camera pairs as soon as start runs, whether or not a QR code was made,
                    // unlike a real camera, which joins only after scanning it.
                    d = TuyaCloud.pairOne("qr", homeId, null);
                }
                if (d != null) {
                    DeviceBean bean = TuyaCloud.copy(d.bean);
                    TuyaCloud.post(() -> builder.getListener().onActiveSuccess(bean));
                } else {
                    timeout = () -> builder.getListener().onError("TIMEOUT", "No camera scanned the code");
                    TuyaCloud.postDelayed(timeout, builder.getTimeOut() * 1000L);
                }
            }

            @Override
            public void stop() {
                if (timeout != null) {
                    TuyaCloud.cancel(timeout);
                }
            }
        };
    }

    private static List<TuyaCloud.Device> one(TuyaCloud.Device d) {
        List<TuyaCloud.Device> list = new ArrayList<>();
        if (d != null) {
            list.add(d);
        }
        return list;
    }

    /** A pairing run: reports each device found and bound, or fails at the time-out. */
    private abstract static class Pairing implements ITuyaActivator {
        private final long timeOut;
        private final ITuyaSmartActivatorListener listener;
        private Runnable timeout;

        Pairing(long timeOut, ITuyaSmartActivatorListener listener) {
            this.timeOut = timeOut;
            this.listener = listener;
        }

        /** The devices added now, or null when the token / gateway is unknown. */
        abstract List<TuyaCloud.Device> pairNow();

        @Override
        public void start() {
            List<TuyaCloud.Device> added;
            synchronized (TuyaCloud.class) {
                TuyaCloud.load();
                added = pairNow();
            }
            if (added == null) {
                TuyaCloud.post(() -> listener.onError("TOKEN_INVALID", "Unknown token or gateway"));
                return;
            }
            for (TuyaCloud.Device d : added) {
                DeviceBean bean = TuyaCloud.copy(d.bean);
                TuyaCloud.post(() -> {
                    listener.onStep("device_find", bean.devId);
                    listener.onActiveSuccess(bean);
                });
            }
            if (added.isEmpty()) {
                timeout = () -> listener.onError("TIMEOUT", "No device found");
                // The error comes after timeOut seconds (100 gives 100000 ms), and at once when
                // the time-out is 0.
                TuyaCloud.postDelayed(timeout, timeOut * 1000L);
            }
        }

        @Override
        public void stop() {
            if (timeout != null) {
                TuyaCloud.cancel(timeout);
            }
        }
    }
}
