/*
 * OkHttp DNS resolver that resolves a host name and keeps only its IPv4 addresses, logging each
 * address it sees. If resolution throws, it prints the stack trace and hands the lookup to
 * OkHttp's system resolver.
 */
package qualador.aihuishouapp.recycle.module;

import com.qualador.commonlibrary.utils.LogUtil;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class HttpDns implements Dns{

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            // getAllByName is inherited from InetAddress, so it can return both IPv4 and IPv6
            // addresses; the filter below removes the IPv6 ones.
            InetAddress[]  inetAddressArray = Inet4Address.getAllByName(hostname);
            List<InetAddress> list = new ArrayList<>();
            for(InetAddress ip: inetAddressArray){
                LogUtil.d("HttpDns","lookup:" + ip.getHostAddress());
                // For example, a host resolving to one IPv4 and one IPv6 address yields a list
                // holding just the IPv4 one.
                if(ip instanceof  Inet4Address){
                    list.add(ip);
                }
            }
            return list;
        }catch (IOException e){
            e.printStackTrace();
        }
        // Dns.SYSTEM throws UnknownHostException itself if this second attempt also fails.
        return Dns.SYSTEM.lookup(hostname);
    }
}
