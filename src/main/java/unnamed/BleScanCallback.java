/*
 * Android scan callback that turns each scan result into a yes-or-no match and, for matches, a
 * one-time report to the owning client. For a result with a device, it formats the advertised
 * service UUIDs, service-data keys and raw record head. It then decides a match from the parsed
 * UUIDs compared with AirRemoteBleClient.SERVICE_UUID, or else from a walk over the raw
 * advertisement bytes. A match is recorded in client.foundDevices and, on first sight of that
 * address, passed to client.scanListener; scan failures are only logged.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports each device that advertises the client's service, or the 16-bit id 0xFF60,
 * once per address.
 */
public final class BleScanCallback extends ScanCallback {
    /**
     * Owner whose foundDevices set and scanListener are read on every matching result; the set
     * persists across results and carries the once-per-address rule.
     */
    public final AirRemoteBleClient client;

    public BleScanCallback(AirRemoteBleClient airRemoteBleClient) {
        super();
        client = airRemoteBleClient;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        BluetoothDevice device = result.getDevice();
        // Results without a device are dropped before any parsing, so they never reach the
        // listener.
        if (device == null) {
            return;
        }
        final var address = device.getAddress();
        ScanRecord scanRecord = result.getScanRecord();
        if (scanRecord != null) {
            scanRecord.getDeviceName();
        }
        // Each advertised UUID goes through UuidText.shortForm and then UuidText.format; the list
        // stays null when there is no record or no UUID list.
        final var serviceUuids = scanRecord != null ? scanRecord.getServiceUuids() : null;
        final ArrayList serviceUuidTexts;
        if (serviceUuids != null) {
            var collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serviceUuids, 10));
            for (ParcelUuid parcelUuid : serviceUuids) {
                String uuidText = parcelUuid.getUuid().toString();
                Intrinsics.checkNotNullExpressionValue(uuidText, "toString(...)");
                collection.add(UuidText.format(UuidText.shortForm(uuidText)));
            }
            serviceUuidTexts = collection;
        } else {
            serviceUuidTexts = null;
        }
        // Service-data keys get the same shortForm-then-format treatment, and stay null when the
        // record or its service-data map is missing.
        final var serviceData = scanRecord != null ? scanRecord.getServiceData() : null;
        final var keySet = serviceData != null ? serviceData.keySet() : null;
        List serviceDataUuidTexts = null;
        if (keySet != null) {
            serviceDataUuidTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keySet, 10));
            for (final var parcelUuid : keySet) {
                String uuidText = parcelUuid.getUuid().toString();
                Intrinsics.checkNotNullExpressionValue(uuidText, "toString(...)");
                serviceDataUuidTexts.add(UuidText.format(UuidText.shortForm(uuidText)));
            }
        }
        // First 24 bytes of the raw advertisement, joined without separator
        List emptyList = EmptyList.INSTANCE;
        String rawHead;
        if (scanRecord != null) {
            byte[] rawBytes = scanRecord.getBytes();
            if (rawBytes != null) {
                List takeResult;
                // Keeps at most 24 bytes: a 30-byte record gives its first 24, a 1-byte record a
                // single-element list and an empty one the shared empty list.
                if (24 < rawBytes.length) {
                    ArrayList<Byte> takeList = new ArrayList<>(24);
                    takeResult = takeList;
                    int count = 0;
                    for (byte rawByte : rawBytes) {
                        takeList.add(rawByte);
                        if (++count == 24) {
                            break;
                        }
                    }
                } else {
                    int length = rawBytes.length;
                    if (length != 0) {
                        if (length != 1) {
                            ArrayList<Byte> takeList = new ArrayList<>(rawBytes.length);
                            takeResult = takeList;
                            for (byte rawByte : rawBytes) {
                                takeList.add(rawByte);
                            }
                        } else {
                            takeResult = CollectionsKt.listOf(rawBytes[0]);
                        }
                    } else {
                        takeResult = emptyList;
                    }
                }
                // Bytes are joined with an empty separator, no prefix, suffix or limit, each
                // rendered by JoinTransform(0).
                rawHead = CollectionsKt.joinToString(takeResult, "", "", "", -1, "...", new JoinTransform(0));
                if (rawHead == null) {
                    rawHead = "";
                }
            } else {
                rawHead = "";
            }
        } else {
            rawHead = "";
        }
        var matchesService = false;
        List<ParcelUuid> serviceUuids2 = scanRecord != null ? scanRecord.getServiceUuids() : null;
        Iterable serviceUuidsIterable = serviceUuids2 != null ? serviceUuids2 : emptyList;
        for (Object uuid : serviceUuidsIterable) {
            // Only the top 32 bits of the most significant half are compared, that is the first
            // eight hex digits, so UUIDs differing only after them still match.
            if ((((ParcelUuid) uuid).getUuid().getMostSignificantBits() >>> 32) == (AirRemoteBleClient.SERVICE_UUID.getMostSignificantBits() >>> 32)) {
                matchesService = true;
                break;
            }
        }
        // Service-data keys are tried with the same 32-bit comparison only when no advertised
        // service UUID matched.
        if (!matchesService) {
            Map serviceDataMap = scanRecord != null ? scanRecord.getServiceData() : null;
            Set remainingKeys = serviceDataMap != null ? serviceDataMap.keySet() : null;
            Set keySetIterable = remainingKeys != null ? remainingKeys : EmptySet.INSTANCE;
            if (!keySetIterable.isEmpty()) {
                for (Object uuid : keySetIterable) {
                    if ((((ParcelUuid) uuid).getUuid().getMostSignificantBits() >>> 32) == (AirRemoteBleClient.SERVICE_UUID.getMostSignificantBits() >>> 32)) {
                        matchesService = true;
                        break;
                    }
                }
            }
        }
        // Walk the AD structures looking for the 16-bit id 0xFF60
        var matchesVendorData = false;
        // Parses the record as length-type-data structures: the length byte counts the type byte
        // plus the data, so a structure spans length + 1 bytes from offset.
        ScanRecord rawRecord = result.getScanRecord();
        if (rawRecord != null) {
            byte[] rawBytes = rawRecord.getBytes();
            if (rawBytes != null) {
                int rawBytesSize = rawBytes.length;
                int offset = 0;
                adStructureLoop: while (true) {
                    if (offset >= rawBytesSize) {
                        break;
                    }
                    int typeIndex = offset + 1;
                    if (typeIndex >= rawBytesSize) {
                        break;
                    }
                    // Masking with 255 reads the byte as unsigned, so a length byte of 0xFF means
                    // 255, not -1.
                    int fieldLength = rawBytes[offset] & 255;
                    // A zero length ends the walk, which is how zero padding after the last
                    // structure is handled.
                    if (fieldLength == 0) {
                        break;
                    }
                    int typeByte = rawBytes[typeIndex] & 255;
                    // Types 2 and 3 are the incomplete and complete lists of 16-bit service UUIDs
                    // in little-endian pairs; for bytes 03 03 60 FF the pair at offsets 2 and 3
                    // gives 0x60 | 0xFF00, a match.
                    if (typeByte == 2 || typeByte == 3) {
                        int uuidStart = offset + 2;
                        // A length that runs past the record is cut at its end.
                        int fieldEnd = Math.min(typeIndex + fieldLength, rawBytesSize);
                        int entryPtr = uuidStart;
                        while (true) {
                            int nextEntryPtr = entryPtr + 1;
                            // A trailing odd byte is skipped, since both bytes of the pair must
                            // lie before fieldEnd.
                            if (nextEntryPtr >= fieldEnd) {
                                break;
                            }
                            int lo = rawBytes[entryPtr] & 255;
                            int hi = (rawBytes[nextEntryPtr] & 255) << 8;
                            int uuid16 = hi | lo;
                            if (uuid16 == 65376) {
                                matchesVendorData = true;
                                break adStructureLoop;
                            }
                            entryPtr += 2;
                        }
                    }
                    // Types 6 and 7 list 128-bit UUIDs as 16-byte little-endian entries; bytes 12
                    // and 13 of an entry hold the 16-bit part of a UUID on the Bluetooth base, so
                    // the id is looked for there.
                    if (typeByte == 6 || typeByte == 7) {
                        int fieldEnd = Math.min(typeIndex + fieldLength, rawBytesSize);
                        int entryPtr = offset + 2;
                        while (true) {
                            // An entry is read only when all 16 of its bytes lie before fieldEnd;
                            // a partial tail is ignored.
                            if (entryPtr + 15 >= fieldEnd) {
                                break;
                            }
                            int lo = rawBytes[entryPtr + 12] & 255;
                            int hi = (rawBytes[entryPtr + 13] & 255) << 8;
                            int uuid16 = hi | lo;
                            if (uuid16 != 65376) {
                                entryPtr += 16;
                            } else {
                                matchesVendorData = true;
                                break adStructureLoop;
                            }
                        }
                    }
                    // Moves past the length byte and its fieldLength bytes: a structure at offset
                    // 0 with length 3 moves the walk to offset 4.
                    offset = fieldLength + 1 + offset;
                }
            }
        }
        if (matchesService || matchesVendorData) {
            Object name;
            // Any throwable from getName is captured as a failure, which the next step turns into
            // a null name instead of ending the callback.
            try {
                name = device.getName();
            } catch (Throwable e) {
                name = ResultKt.createFailure(e);
            }
            String deviceName = (String) (name instanceof Failure ? null : name);
            result.getRssi();
            String uuidStr = "[]";
            String serviceUuidStr;
            if (serviceUuidTexts == null || (serviceUuidStr = CollectionsKt.joinToString(serviceUuidTexts, ",", "", "", -1, "...", null)) == null) {
                serviceUuidStr = "[]";
            }
            "".concat(serviceUuidStr);
            if (serviceDataUuidTexts != null) {
                String uuidListStr = CollectionsKt.joinToString(serviceDataUuidTexts, ",", "", "", -1, "...", null);
                if (uuidListStr != null) {
                    uuidStr = uuidListStr;
                }
            }
            "".concat(uuidStr);
            " rawHead=".concat(rawHead);
            // The address is recorded even when no listener is set, so a device first seen before
            // a listener is attached is not reported later.
            Set seen = client.foundDevices;
            if (!seen.contains(address)) {
                // A null address from getAddress fails here with a NullPointerException rather
                // than being stored.
                Intrinsics.checkNotNull(address);
                seen.add(address);
                result.getRssi();
                DeviceListCallback listener = client.scanListener;
                if (listener != null) {
                    listener.onBleDeviceFound(device);
                }
            }
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        // Logs the platform error code only; nothing here restarts the scan.
        Log.e("AirRemote", "[BLE] Scan failed: " + errorCode);
    }
}
